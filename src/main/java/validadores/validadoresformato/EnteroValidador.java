/*
 * Format validator that parses the text as an int and accepts it according to one CONFIGURACIONES
 * mode; the suggestion and error strings are only stored for display.
 */
package validadores.validadoresformato;

import validadores.ValidadorFormato;

public class EnteroValidador implements ValidadorFormato {

    String sugerencia;
    String mensajeError;

    /**
     * Read only in RANGO mode.
     */
    int min;
    int max;

    /**
     * With SIN_LIMITE every number that parses is accepted.
     */
    CONFIGURACIONES opcionesValidacion;

    public enum CONFIGURACIONES {

        POSITIVO,
        NEGATIVO,
        RANGO,
        SIN_LIMITE
    };

    public EnteroValidador(String sugerencia, CONFIGURACIONES opConfiguraciones, String mensajeError) {
        this.sugerencia = sugerencia;
        this.mensajeError = mensajeError;
        this.opcionesValidacion = opConfiguraciones;
    }

    /**
     * Forces RANGO; the other constructor leaves min and max at 0, so RANGO there accepts only
     * "0".
     */
    public EnteroValidador(String sugerencia, int min, int max, String mensajeError) {
        this(sugerencia, EnteroValidador.CONFIGURACIONES.RANGO,mensajeError);
        this.setMin(min);
        this.setMax(max);
    }

    public void setSugerencia(String sugerencia) {
        this.sugerencia = sugerencia;
    }

    public String getSugerencia() {
        return this.sugerencia;
    }

    public void setMensajeError(String mensaje) {
        this.mensajeError = mensaje;
    }

    public String getMensajeError() {
        return this.mensajeError;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public CONFIGURACIONES getOpcionesValidacion() {
        return opcionesValidacion;
    }

    public void setOpcionesValidacion(CONFIGURACIONES opcionesValidacion) {
        this.opcionesValidacion = opcionesValidacion;
    }

    /**
     * parseInt accepts an optional sign and digits only, so "3.0", " 3" and values beyond int
     * range such as "3000000000" throw NumberFormatException and give false.
     */
    public boolean validar(String texto) {
        boolean ret = false;

        try {
            //Se intenta parsear
            int numero = Integer.parseInt(texto);

            //ya que se parseo el texto se valida contra las opciones
            switch (this.getOpcionesValidacion()) {
                // Zero passes both NEGATIVO and POSITIVO, since the checks use <= 0 and >= 0.
                case NEGATIVO:

                    ret = this.validarNegativo(numero);

                    break;

                case POSITIVO:

                    ret = this.validarPositivo(numero);

                    break;

                case RANGO:

                    ret = this.validarRango(numero);

                    break;

                case SIN_LIMITE:

                    ret = true;

                    break;

                // All four constants are handled above; reaching here leaves the result false.
                default:
                    //No hay ninguna opcion por parte del usuario.. se lo reportamos de error
                    break;
            }

        } catch (NumberFormatException ex) {
            ret = false;
        }
        return ret;
    }

    private boolean validarNegativo(int numero) {
        boolean ret = false;

        if (numero <= 0)
            ret = true;
        
        return ret;
    }

    private boolean validarPositivo(int numero) {
        boolean ret = false;

        if (numero >= 0)
            ret = true;

        return ret;
    }

    /**
     * Both bounds are inclusive: with min 1 and max 10, "1" and "10" pass and "11" fails.
     */
    private boolean validarRango(int numero) {
        boolean ret = false;

        if(numero >= this.min && numero <= this.max)
            ret = true;

        return ret;
    }
}
