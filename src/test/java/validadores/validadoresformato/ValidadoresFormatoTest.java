/*
 * Tests the format validators on their own, calling validar(String) directly without any Swing
 * component. The hint and message arguments play no part, since only the boolean result is
 * checked. The cases cover the sign settings, inclusive ranges, the unbounded setting, and several
 * date layouts.
 */
package validadores.validadoresformato;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidadoresFormatoTest {

    @Test
    public void enteroValidador() {
        EnteroValidador positivo = new EnteroValidador("", EnteroValidador.CONFIGURACIONES.POSITIVO, "");
        // Both POSITIVO and NEGATIVO accept zero.
        assertTrue(positivo.validar("0"));
        assertTrue(positivo.validar("5"));
        assertFalse(positivo.validar("-1"));

        EnteroValidador negativo = new EnteroValidador("", EnteroValidador.CONFIGURACIONES.NEGATIVO, "");
        assertTrue(negativo.validar("0"));
        assertTrue(negativo.validar("-3"));
        assertFalse(negativo.validar("1"));

        // Both range ends are inclusive: 1 and 10 pass, 0 and 11 fail.
        EnteroValidador rango = new EnteroValidador("", 1, 10, "");
        assertTrue(rango.validar("1"));
        assertTrue(rango.validar("10"));
        assertFalse(rango.validar("0"));
        assertFalse(rango.validar("11"));

        EnteroValidador sinLimite = new EnteroValidador("", EnteroValidador.CONFIGURACIONES.SIN_LIMITE, "");
        assertTrue(sinLimite.validar("5"));
        assertTrue(sinLimite.validar("-45"));
        // SIN_LIMITE lifts only the sign and range limits; decimals and non-numbers are still
        // rejected.
        assertFalse(sinLimite.validar("1.5"));
        assertFalse(sinLimite.validar("abc"));
    }

    @Test
    public void doubleValidador() {
        DoubleValidador positivo = new DoubleValidador("", DoubleValidador.CONFIGURACIONES.POSITIVO, "");
        assertTrue(positivo.validar("0"));
        assertTrue(positivo.validar("7.5"));
        assertFalse(positivo.validar("-0.1"));

        DoubleValidador negativo = new DoubleValidador("", DoubleValidador.CONFIGURACIONES.NEGATIVO, "");
        assertTrue(negativo.validar("0"));
        assertTrue(negativo.validar("-2.5"));
        assertFalse(negativo.validar("0.1"));

        // Inclusive on both ends with decimal bounds: 1.49 and 3.01 fall just outside 1.5 to 3.
        DoubleValidador rango = new DoubleValidador("", 1.5, 3, "");
        assertTrue(rango.validar("1.5"));
        assertTrue(rango.validar("3"));
        assertFalse(rango.validar("1.49"));
        assertFalse(rango.validar("3.01"));

        DoubleValidador sinLimite = new DoubleValidador("", DoubleValidador.CONFIGURACIONES.SIN_LIMITE, "");
        assertTrue(sinLimite.validar("-1234.5"));
        assertFalse(sinLimite.validar("abc"));
    }

    @Test
    public void fechaValidador() {
        FechaValidador fecha = new FechaValidador();
        // Day-first and year-first layouts with either slash or dash pass, as do two-digit years;
        // 2024/02/29 is accepted because 2024 is a leap year.
        assertTrue(fecha.validar("25/12/2024"));
        assertTrue(fecha.validar("2024-12-25"));
        assertTrue(fecha.validar("25-12-24"));
        assertTrue(fecha.validar("2024/02/29"));
        // The day is checked against the month, so a well-shaped 31/02 is rejected, as is month
        // 13.
        assertFalse(fecha.validar("31/02/2024"));
        assertFalse(fecha.validar("2024-13-01"));
        // Dots are not an accepted separator, and trailing text fails, so the whole string must be
        // a date.
        assertFalse(fecha.validar("25.12.2024"));
        assertFalse(fecha.validar("hoy"));
        assertFalse(fecha.validar("25/12/2024 hoy"));
    }
}
