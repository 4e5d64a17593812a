/*
 * Exercises a single ValidadorJTextComponent bound to one JTextField, with a StringValidador that
 * accepts 3 to 5 characters. Each test checks three things: the field's background against fixed
 * green and red colors, the icon shown (matched by resource URL), and the validator's text, which
 * shows the hint, an error message, or nothing once the value is valid. Each ValidarEn mode is
 * told apart by whether typing, a simulated focus loss, or only an explicit validar call changes
 * that text.
 */
package validadores.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;
import javax.swing.JTextField;

import org.junit.Test;

import validadores.ValidadorComponent.IconoValidador;
import validadores.ValidadorComponent.ValidarEn;
import validadores.validadoresformato.StringValidador;

public class ValidadorJTextComponentTest {

    /**
     * Expected backgrounds for valid and invalid fields; the RGB values must match exactly.
     */
    private static final Color VERDE = new Color(180, 240, 180);
    private static final Color ROJO = new Color(215, 94, 94);

    private final JTextField campo = new JTextField();
    private final ValidadorJTextComponent validador = new ValidadorJTextComponent();
    private final StringValidador nombre = new StringValidador("Su nombre", 3, "Muy corto", 5, "Muy largo");

    private String icono(IconoValidador icono) {
        // Resolves the icon's resource name against ValidadorJTextComponent; ImageIcon built from
        // a URL stores that URL's external form as its description, which iconoMostrado reads.
        return ValidadorJTextComponent.class.getResource(icono.toString()).toExternalForm();
    }

    private String iconoMostrado() {
        // Assumes an icon is set and that it is an ImageIcon; otherwise the cast or the null value
        // fails the test.
        return ((ImageIcon) validador.getIcon()).getDescription();
    }

    private void escribir(String texto) throws Exception {
        campo.setText(texto);
        // setText fires document events; waiting on an empty Runnable lets any validation already
        // queued on the event thread run before the assertions.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    private void perderFoco() {
        // Calls focusLost directly on every registered listener, because moving real focus needs a
        // visible, focusable window.
        for (FocusListener listener : campo.getFocusListeners()) {
            listener.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    public void muestraLaSugerenciaAlConfigurar() {
        validador.configurarValidacion(campo, true, "Falta", nombre);
        assertEquals(icono(IconoValidador.SUGERENCIA), iconoMostrado());
        assertEquals("Su nombre", validador.getText());

        ValidadorJTextComponent sinFormato = new ValidadorJTextComponent();
        // With only the field given, the hint falls back to "Ingrese un valor".
        sinFormato.configurarValidacion(new JTextField());
        assertEquals("Ingrese un valor", sinFormato.getText());
    }

    @Test
    public void campoObligatorioVacioEsInvalido() {
        validador.configurarValidacion(campo, true, "Falta el nombre", nombre, ValidarEn.MANUAL);
        // Spaces only count as empty, so the empty-field icon appears, not the format error.
        campo.setText("   ");
        assertFalse(validador.validar());
        assertEquals(ROJO, campo.getBackground());
        assertEquals(icono(IconoValidador.ERROR_VACIO), iconoMostrado());
        assertEquals("Falta el nombre", validador.getText());

        // Both an empty message and a null message fall back to the same default text.
        validador.setMensajeError("");
        validador.validar();
        assertEquals("Ingrese valor solicitado en el campo", validador.getText());
        validador.setMensajeError(null);
        campo.setText("");
        validador.validar();
        assertEquals("Ingrese valor solicitado en el campo", validador.getText());

        // Once the field is no longer required, blank input passes and turns the field green.
        validador.setObligatorio(false);
        assertTrue(validador.validar());
        assertEquals(VERDE, campo.getBackground());
    }

    @Test
    public void formatoInvalidoMuestraElMensajeDelFormato() {
        validador.configurarValidacion(campo, true, "Falta", nombre, ValidarEn.MANUAL);
        // "ab" is 2 characters, below the minimum of 3, so the minimum's message is shown;
        // "abcdef" is 6, above 5.
        campo.setText("ab");
        assertFalse(validador.validar());
        assertEquals(ROJO, campo.getBackground());
        assertEquals(icono(IconoValidador.ERROR_FORMATO), iconoMostrado());
        assertEquals("Muy corto", validador.getText());

        campo.setText("abcdef");
        assertFalse(validador.validar());
        assertEquals("Muy largo", validador.getText());

        campo.setText("abcde");
        assertTrue(validador.validar());
        assertTrue(validador.isValido());
        assertEquals(VERDE, campo.getBackground());
        // A valid value removes the icon and clears the text.
        assertNull(validador.getIcon());
        assertEquals("", validador.getText());
    }

    @Test
    public void validaAlEscribir() throws Exception {
        validador.configurarValidacion(campo, true, "Falta", nombre, ValidarEn.ON_CHANGE);
        escribir("ab");
        assertEquals("Muy corto", validador.getText());
        escribir("abc");
        assertTrue(validador.isValido());
    }

    @Test
    public void validaAlPerderElFoco() throws Exception {
        validador.configurarValidacion(campo, true, "Falta", nombre, ValidarEn.ON_FOCUS_LOST);
        escribir("ab");
        // In ON_FOCUS_LOST mode, typing alone leaves the hint in place.
        assertEquals("Su nombre", validador.getText());
        perderFoco();
        assertEquals("Muy corto", validador.getText());
    }

    @Test
    public void validaAlEscribirYAlPerderElFoco() throws Exception {
        validador.configurarValidacion(campo, true, "Falta", nombre, ValidarEn.ON_CHANGE_AND_ON_FOCUS_LOST);
        escribir("ab");
        assertEquals("Muy corto", validador.getText());
        // Clearing the text first proves the message comes back from the focus-loss validation and
        // is not left over from typing.
        validador.setText("");
        perderFoco();
        assertEquals("Muy corto", validador.getText());
    }

    @Test
    public void manualSoloValidaAlLlamarValidar() throws Exception {
        validador.configurarValidacion(campo, true, "Falta", nombre, ValidarEn.MANUAL);
        escribir("ab");
        perderFoco();
        assertEquals("Su nombre", validador.getText());
        assertFalse(validador.validar());
        assertEquals("Muy corto", validador.getText());
    }
}
