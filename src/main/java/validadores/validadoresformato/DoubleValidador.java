/*
 * Format validator that parses the text as a double and accepts it according to one
 * CONFIGURACIONES mode; the suggestion and error strings are only stored for the label that shows
 * them.
 */
package validadores.validadoresformato;

import validadores.ValidadorFormato;

public class DoubleValidador implements ValidadorFormato {

    String sugerencia;
    String mensajeError;

    /**
     * min and max are read only in RANGO mode.
     */
    double min;
    double max;

    /**
     * With SIN_LIMITE every number that parses is accepted.
     */
    CONFIGURACIONES opcionesValidacion;

    /**
     * Selects which check validar() applies after parsing.
     */
    public enum CONFIGURACIONES {

        POSITIVO,
        NEGATIVO,
        RANGO,
        SIN_LIMITE
    };

    public DoubleValidador(String sugerencia, CONFIGURACIONES opConfiguraciones, String mensajeError) {
        this.sugerencia = sugerencia;
        this.mensajeError = mensajeError;
        this.opcionesValidacion = opConfiguraciones;
    }

    /**
     * Forces RANGO; with the other constructor min and max stay 0.0, so RANGO there accepts only
     * zero.
     */
    public DoubleValidador(String sugerencia, double min, double max, String mensajeError) {
        this(sugerencia, DoubleValidador.CONFIGURACIONES.RANGO,mensajeError);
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

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public CONFIGURACIONES getOpcionesValidacion() {
        return opcionesValidacion;
    }

    public void setOpcionesValidacion(CONFIGURACIONES opcionesValidacion) {
        this.opcionesValidacion = opcionesValidacion;
    }

    /**
     * parseDouble also accepts forms such as " 2.5 ", "1e3" or "Infinity"; text it rejects throws
     * NumberFormatException and gives false.
     */
    public boolean validar(String texto) {
        boolean ret = false;

        try {
            //Se intenta parsear
            double numero = Double.parseDouble(texto);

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

    private boolean validarNegativo(double numero) {
        boolean ret = false;

        if (numero <= 0)
            ret = true;
        
        return ret;
    }

    private boolean validarPositivo(double numero) {
        boolean ret = false;

        if (numero >= 0)
            ret = true;

        return ret;
    }

    /**
     * Both bounds are inclusive: with min 1 and max 5, "5" passes and "5.01" fails.
     */
    private boolean validarRango(double numero) {
        boolean ret = false;

        if(numero >= this.min && numero <= this.max)
            ret = true;

        return ret;
    }
}
