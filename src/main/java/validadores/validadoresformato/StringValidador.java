/*
 * Format validator that checks only the text length against a minimum and an optional maximum, and
 * picks the matching error message during validar(), so getMensajeError() reflects the last failed
 * check.
 */
package validadores.validadoresformato;

import validadores.ValidadorFormato;

public class StringValidador implements ValidadorFormato {

    private String sugerencia;
    private String mensajeError;
    private String mensajeErrorMin;
    private String mensajeErrorMax;

    private int min;
    private int max;
    
    /**
     * A max of NO_LIMIT disables the upper bound.
     */
    private static final int NO_LIMIT = -1;

    /**
     * No maximum; the unused max message is "".
     */
    public StringValidador(String sugerencia, int min, String mensajeErrorMin) {
        this(sugerencia, min, mensajeErrorMin, NO_LIMIT, "");
    }

    public StringValidador(String sugerencia, int min, String mensajeErrorMin, int max, String mensajeErrorMax) {
        this.sugerencia = sugerencia;
        this.mensajeErrorMin = mensajeErrorMin;
        this.mensajeErrorMax = mensajeErrorMax;
        this.min = min;
        this.max = max;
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

    /**
     * Bounds are inclusive: with min 3 and max 10, "ab" fails with the min message, "abcdefghijk"
     * (11 chars) fails with the max message, and "abc" passes. A pass leaves mensajeError
     * unchanged.
     */
    public boolean validar(String texto) {
        boolean ret = false;

        if(texto.length() < this.min)
        {
            this.setMensajeError(mensajeErrorMin);
            ret = false;
        }
        else if(max != NO_LIMIT)
        {
            if(texto.length() > max)
            {
                this.setMensajeError(mensajeErrorMax);
                ret = false;
            }
            else
                ret = true;
        }
        else
            ret = true;

        return ret;
    }
}
