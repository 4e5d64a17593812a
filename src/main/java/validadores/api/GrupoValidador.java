/*
 * Groups several ValidadorComponent instances so a form is checked with one call; validar() runs
 * each in insertion order and stores the combined result that isValido() returns.
 */
package validadores.api;

import java.util.ArrayList;
import java.util.List;

import validadores.ValidadorComponent;

public class GrupoValidador {
     List<ValidadorComponent> validadores = new ArrayList<ValidadorComponent>();
     boolean valido;

     public GrupoValidador() {
     }

     public void add(ValidadorComponent validador){
        validadores.add(validador);
     }

     public void add(ValidadorComponent ... validador){
         for(int i=0; i< validador.length; i++)
             validadores.add(validador[i]);
     }

     public void remove(ValidadorComponent validador){
        validadores.remove(validador);
     }

     public List<ValidadorComponent> getValidadores() {
         return validadores;
     }

     public void setValidadores(List<ValidadorComponent> validadores) {
         this.validadores = validadores;
     }

     public boolean isValido() {
         return valido;
     }

     public void setValido(boolean valido) {
         this.valido = valido;
     }

     public boolean validar() {
         //Tiene que ser true si todos son validos
         setValido(true);
         for(ValidadorComponent validador: validadores){
             // The member's validar() runs before the && test, so every field still repaints after
             // an earlier failure; results true, false, true give false, and an empty group gives
             // true.
             setValido(validador.validar() && isValido());
         }
         return this.isValido();
     }
}
