/*
 * Checks that a GrupoValidador reports valid only when each of its members is valid, and that
 * validar updates every member's own display. Both validators use MANUAL mode, so only the
 * explicit validar calls change their state. The test also removes a failing member and adds it
 * back.
 */
package validadores.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;

import org.junit.Test;

import validadores.ValidadorComponent.ValidarEn;

public class GrupoValidadorTest {

    private final JTextField campo1 = new JTextField();
    private final JTextField campo2 = new JTextField();
    private final ValidadorJTextComponent validador1 = new ValidadorJTextComponent();
    private final ValidadorJTextComponent validador2 = new ValidadorJTextComponent();

    @Test
    public void validoSoloSiTodosLoSon() {
        validador1.configurarValidacion(campo1, true, "Falta", null, ValidarEn.MANUAL);
        validador2.configurarValidacion(campo2, true, "Falta", null, ValidarEn.MANUAL);
        GrupoValidador grupo = new GrupoValidador();
        grupo.add(validador1, validador2);

        campo2.setText("hola");
        assertFalse(grupo.validar());
        // Only campo2 has text, so validador1 shows its empty-field message; the empty text on
        // validador2 shows that it was validated too, not skipped.
        assertEquals("Falta", validador1.getText());
        assertTrue(validador2.isValido());
        assertEquals("", validador2.getText());

        // Removing the only failing member is enough to make the group valid.
        grupo.remove(validador1);
        assertTrue(grupo.validar());

        grupo.add(validador1);
        // With validador1 back in the group and its field filled, both members pass, and isValido
        // reports the result of that last validar call.
        campo1.setText("chau");
        assertTrue(grupo.validar());
        assertTrue(grupo.isValido());
    }
}
