/*
 * Contract for a validator bound to one Swing component, holding the component, an optional format
 * validator, a required flag, an error message and a trigger mode; validar() checks the component
 * and stores the result that isValido() returns.
 */
package validadores;

import javax.swing.JComponent;

public interface ValidadorComponent {

    /**
     * With MANUAL no event triggers validar(), so the caller must run it.
     */
    public enum ValidarEn {
        MANUAL, ON_FOCUS_LOST, ON_CHANGE, ON_CHANGE_AND_ON_FOCUS_LOST
    };
    public static enum IconoValidador {

        /**
         * toString() returns the classpath resource path of the icon, which is passed to
         * getClass().getResource.
         */
        SUGERENCIA("/validadores/info 22x22.png"), ERROR_VACIO("/validadores/error 22x22.png"), ERROR_FORMATO("/validadores/important 22x22.png");
        private final String name;

        IconoValidador(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    };    

    JComponent getComponenteAValidar();
    void setComponenteAValidar(JComponent componente);

    //Validador de formato
    ValidadorFormato getValidadorFormato();
    void setValidadorFormato(ValidadorFormato validador);

    //Campo obligatorio?
    boolean isObligatorio();
    void setObligatorio(boolean obligatorio);

    //Mensaje de error
    String getMensajeError();
    void setMensajeError(String mensaje);

    // validar a medida que escribe el usuario o cuando cambio al perder el foco
    ValidarEn getValidarEn();
    void setValidarEn(ValidarEn validaren);

    boolean isValido();
    void setValido(boolean valido);
    boolean validar();
}
