/*
 * Format validator that accepts text forming a date in one of eight day-month-year or
 * year-month-day patterns, with slash or hyphen separators. The suggestion and error text are set
 * only through setters.
 */
package validadores.validadoresformato;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import validadores.ValidadorFormato;

public class FechaValidador implements ValidadorFormato{

    String sugerencia;
    String mensajeError;

    Date fechaInicio;
    Date fechaFinal;

    private final String DIA_IDENTIFICADOR = "dd";
    private final String MES_IDENTIFICADOR = "MM";
    private final String ANIO_IDENTIFICADOR_2 = "yy";
    private final String ANIO_IDENTIFICADOR_4 = "yyyy";

    private final String SEPARADOR_BARRA_IDENTIFICADOR = "/";
    private final String SEPARADOR_GUION_IDENTIFICADOR = "-";

    public static final String FORMATO_FECHA_1 = "dd/MM/yyyy";
    public static final String FORMATO_FECHA_2 = "dd/MM/yy";
    public static final String FORMATO_FECHA_3 = "yyyy/MM/dd";
    public static final String FORMATO_FECHA_4 = "yy/MM/dd";
    public static final String FORMATO_FECHA_5 = "dd-MM-yyyy";
    public static final String FORMATO_FECHA_6 = "dd-MM-yy";
    public static final String FORMATO_FECHA_7 = "yyyy-MM-dd";
    public static final String FORMATO_FECHA_8 = "yy-MM-dd";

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
   
    /**
     * Accepts the whole text only when it is a real date in one of the FORMATO_FECHA patterns,
     * parsed strictly (31/02/2024 fails) and with nothing left after the date.
     */
    public boolean validar(String texto) {
        boolean ret = false;
        String[] formatos = {FORMATO_FECHA_1, FORMATO_FECHA_2, FORMATO_FECHA_3, FORMATO_FECHA_4,
            FORMATO_FECHA_5, FORMATO_FECHA_6, FORMATO_FECHA_7, FORMATO_FECHA_8};

        // Stops at the first pattern that matches; later patterns are not tried.
        for (int i = 0; i < formatos.length && !ret; i++) {
            // A fresh formatter per attempt keeps setLenient(false) and the parse state local to
            // this call.
            SimpleDateFormat formato = new SimpleDateFormat(formatos[i]);
            formato.setLenient(false);
            ParsePosition posicion = new ParsePosition(0);
            // This parse overload reports failure with null instead of ParseException and advances
            // posicion only past what it consumed, which is then compared with the text length.
            ret = formato.parse(texto, posicion) != null && posicion.getIndex() == texto.length();
        }
        return ret;
    }
}
