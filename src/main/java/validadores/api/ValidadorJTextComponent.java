/*
 * A JLabel placed next to a text component that shows a hint, an error icon and a message, and
 * colors the field's background green or red. configurarValidacion stores the target and settings,
 * then setValidarEn attaches a ValidadorListener that calls validar() on document changes or focus
 * loss. validar() checks emptiness before format and ends in one of three state methods, each of
 * which sets valido, the field background, the icon and the text together.
 */
package validadores.api;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import validadores.ValidadorComponent;
import validadores.ValidadorFormato;

//Se encarga de validar los JTextComponent, y mostrar una sugerencia y un mensaje adecuado
public class ValidadorJTextComponent extends JLabel implements ValidadorComponent{

    private boolean obligatorio;
    private boolean valido;
    /**
     * Every state method paints this component's background, so it must be set before validar()
     * runs.
     */
    private JTextComponent componenteAValidar;
    private ValidarEn validarEn;
    private ValidadorFormato validadorFormato;
    private String mensajeError;

    //Colores que se usan mucho
    private Color colorValido = new Color(180,240,180);
    private Color colorInvalido = new Color(215,94,94);

    public ValidadorJTextComponent() {

        super();

        this.setForeground(Color.red);

        // The icon path is resolved on the classpath relative to this class.
        this.setIcon(new ImageIcon(getClass().getResource(ValidadorComponent.IconoValidador.SUGERENCIA.toString())));

        this.setText("");
    }

    public void configurarValidacion(final JTextComponent componenteAValidar) {
        this.configurarValidacion(componenteAValidar, true, null, null, ValidarEn.ON_CHANGE_AND_ON_FOCUS_LOST);
    }

    public void configurarValidacion(final JTextComponent componenteAValidar, final boolean obligatorio,final String mensajeErrorVacio) {
        this.configurarValidacion(componenteAValidar, obligatorio, mensajeErrorVacio, null, ValidarEn.ON_CHANGE_AND_ON_FOCUS_LOST);
    }

    public void configurarValidacion(final JTextComponent componenteAValidar, final boolean obligatorio,final String mensajeErrorVacio, final ValidadorFormato validadorFormato) {
        this.configurarValidacion(componenteAValidar, obligatorio, mensajeErrorVacio, validadorFormato, ValidarEn.ON_CHANGE_AND_ON_FOCUS_LOST);
    }

    /**
     * Order matters: the component is stored first because setValidarEn registers listeners on it,
     * and the initial hint is drawn last so it can read the format validator's suggestion.
     */
    public void configurarValidacion(final JTextComponent componenteAValidar, final boolean obligatorio, final String mensajeErrorVacio, final ValidadorFormato validadorFormato, final ValidadorComponent.ValidarEn validarEn) {
    	
    	setComponenteAValidar(componenteAValidar);

        this.setObligatorio(obligatorio);
        this.setMensajeError(mensajeErrorVacio);
        this.setValidadorFormato(validadorFormato);
        this.setValidarEn(validarEn);

        //establezco el estado visual inicial de la validación de acuerdo a la configuracion
        this.cambiarEstadoInicial();
    }

    public JComponent getComponenteAValidar() {
        return componenteAValidar;
    }
    public void setComponenteAValidar(JTextComponent componente) {
        this.componenteAValidar = componente;
    }
    /**
     * Interface overload; the cast means only a JTextComponent is accepted, and any other
     * component throws ClassCastException.
     */
    public void setComponenteAValidar(JComponent componente){
        this.setComponenteAValidar((JTextComponent)componente);
    }
   
    public ValidadorFormato getValidadorFormato() {
        return validadorFormato;
    }

    public void setValidadorFormato(ValidadorFormato validador) {
        this.validadorFormato = validador;
    }

    public boolean isObligatorio() {
       return obligatorio;
    }

    public void setObligatorio(boolean obligatorio) {
       this.obligatorio = obligatorio;
    }

   
    /**
     * A null or empty message falls back to the default text; e.g. after setMensajeError("") this
     * returns "Ingrese valor solicitado en el campo". It is shown when a required field is empty.
     */
    public String getMensajeError() {
       String ret;
        if (mensajeError != null) {
            if (!mensajeError.isEmpty()) {
                ret = mensajeError;
            } else {
                ret = "Ingrese valor solicitado en el campo";
            }
        } else {
            ret = "Ingrese valor solicitado en el campo";
        }

        return ret;
    }

    public void setMensajeError(String mensaje) {
        this.mensajeError = mensaje;
    }


     public ValidarEn getValidarEn() {
        return validarEn;
    }

    /**
     * Stores the mode and registers a new ValidadorListener on each call, so it needs
     * componenteAValidar already set. MANUAL registers nothing.
     */
    public void setValidarEn(ValidarEn validaren) {
        this.validarEn = validaren;

        ValidadorListener listener = new ValidadorListener();

        switch (this.getValidarEn()) {
            case ON_CHANGE:
                componenteAValidar.getDocument().addDocumentListener(listener);
                break;
            case ON_FOCUS_LOST:
                componenteAValidar.addFocusListener(listener);
                break;
            case ON_CHANGE_AND_ON_FOCUS_LOST:
                // The same listener instance receives both document and focus events.
                componenteAValidar.getDocument().addDocumentListener(listener);
                componenteAValidar.addFocusListener(listener);
            default:
                break;
        }


    }

    public boolean isValido() {
       return valido;
    }

    public void setValido(boolean valido) {
       this.valido=valido;
    }

    /**
     * A blank field is invalid only if obligatorio; a non-blank one is checked by the format
     * validator when present, else accepted. E.g. an optional field holding "   " counts as blank
     * and turns green. The result is the valido flag the chosen state method just set.
     */
    public boolean validar() {
       //si el campo esta vacio
        if (this.componenteEstaVacio()) {
            if (this.isObligatorio()) {
                //cambio el color del campo a un color de 'invalido'
                this.cambiarInvalidoVacio();
            } else {
                this.cambiarValido();
            }
        } else {
            //valido si el texto ingresado en el campo coinside con el formato
            //solicitado por el validadorFormato
            if (validadorFormato != null) {
                if (validadorFormato.validar(componenteAValidar.getText())) {
                    this.cambiarValido();
                } else {
                    this.cambiarInvalidoFormato();
                }
            } else {
                this.cambiarValido();
            }
        }

        return this.isValido();
    }

    /**
     * Sets only the icon and text; valido and the field background keep their previous values
     * until the first validar().
     */
    private void cambiarEstadoInicial() {
        //Cambio el Icono
        this.setIcon(new ImageIcon(getClass().getResource(ValidadorComponent.IconoValidador.SUGERENCIA.toString())));

        //cambio el texto
        if (validadorFormato != null) {
            this.setText(validadorFormato.getSugerencia());
        } else {
            this.setText("Ingrese un valor");
        }
    }

    /**
     * Clearing the icon and text leaves the label empty while the field is valid.
     */
    private void cambiarValido() {
        this.setValido(true);

        //cambio el color del campo a un color de 'valido'
        componenteAValidar.setBackground(this.colorValido);

        //cambio el icono
        this.setIcon(null);

        //cambio el texto
        this.setText("");
    }
    private void cambiarInvalidoVacio() {
        this.setValido(false);

        //cambio el color del campo a un color de 'invalido'
        componenteAValidar.setBackground(this.colorInvalido);

        //Cambio el Icono
        this.setIcon(new ImageIcon(getClass().getResource(ValidadorComponent.IconoValidador.ERROR_VACIO.toString())));

        //cambio el texto
        this.setText(this.getMensajeError());
    }
    /**
     * The message is read after the format validator's validar() call, so a validator that picks
     * its message while validating, like StringValidador, shows the one for this text.
     */
    private void cambiarInvalidoFormato() {
        this.setValido(false);

        //cambio el color del campo a un color de 'invalido'
        componenteAValidar.setBackground(this.colorInvalido);

        //Cambio el Icono
        this.setIcon(new ImageIcon(getClass().getResource(ValidadorComponent.IconoValidador.ERROR_FORMATO.toString())));

           //cambio el texto
          if(validadorFormato != null){
              this.setText(validadorFormato.getMensajeError());
          }
          else{
              this.setText("");
          }
    }
    /**
     * Counts as empty when there is no component, getText() throws NullPointerException, or the
     * text is empty or only whitespace; e.g. "  " trims to "" and is empty.
     */
    boolean componenteEstaVacio() {
        boolean ret = true;

        if(componenteAValidar != null){
            try{
                    //No se si necesito un trim o no
                    String texto = componenteAValidar.getText();

                    if(texto.isEmpty())
                        ret = true;
                    else if(texto.trim().compareTo("") == 0)
                        ret = true;
                    else
                        ret = false;
            }
            catch(NullPointerException ex){
                ret = true;
            }
        }
        else{
            ret = true;
        }

        return ret;
    }

    /**
     * One instance serves as document listener, focus listener and the Runnable posted to the
     * event queue.
     */
    class ValidadorListener implements DocumentListener, FocusListener, Runnable{

        public void focusGained(FocusEvent e) {

        }

        public void focusLost(FocusEvent e) {
           validar();
        }

        //para los document listener
        public void insertUpdate(DocumentEvent e) {
           // Inserts and attribute changes go through removeUpdate so every document change takes
           // the same thread check.
           removeUpdate(e);
        }
        public void removeUpdate(DocumentEvent e) {

           // validar() changes Swing components, so a change made off the event dispatch thread is
           // posted with invokeLater(this), which later calls run().
           if(!EventQueue.isDispatchThread())
              EventQueue.invokeLater(this);
           else
               validar();
        }
        public void changedUpdate(DocumentEvent e) {
           removeUpdate(e);
        }

        //valida en el hilo de eventos cuando el cambio llega desde otro hilo
        public void run() {
           validar();
        }

   }
}
