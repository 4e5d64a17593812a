/*
 * Builds a Swing form in which each text field has a ValidadorJTextComponent beside it in a
 * three-column grid, and every validator also joins one GrupoValidador. agregarCampo adds the
 * label, field and validator as one row and returns the field, so the constructor can pass it
 * straight into configurarValidacion with the required flag, the empty-field message and a format
 * checker. A Validar button asks the group to validate every field and reports the overall result
 * in a label. main builds the window on the Swing event thread.
 */
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import validadores.ValidadorComponent.ValidarEn;
import validadores.api.GrupoValidador;
import validadores.api.ValidadorJTextComponent;
import validadores.validadoresformato.DoubleValidador;
import validadores.validadoresformato.EnteroValidador;
import validadores.validadoresformato.FechaValidador;
import validadores.validadoresformato.StringValidador;

//Ejemplo de uso: un formulario con un ValidadorJTextComponent al lado de cada campo
public class Ejemplo {

    private final JFrame ventana = new JFrame("Ejemplo de validadores");
    /**
     * Shared by agregarCampo and the button listener; every validator added through agregarCampo
     * joins it, so one button press checks all six fields.
     */
    private final GrupoValidador grupo = new GrupoValidador();

    //agrega una fila: etiqueta, campo y su validador, que tambien entra al grupo
    private JTextField agregarCampo(String etiqueta, ValidadorJTextComponent validador) {
        JTextField campo = new JTextField(15);
        // GridLayout fills cells left to right, so this order puts label, field and validator on
        // one row; reordering these adds would shift every later cell.
        ventana.add(new JLabel(etiqueta));
        ventana.add(campo);
        ventana.add(validador);
        grupo.add(validador);
        return campo;
    }

    public Ejemplo() {
        // Zero rows lets the grid grow by as many rows as needed; three columns with 5-pixel gaps.
        ventana.setLayout(new GridLayout(0, 3, 5, 5));

        ValidadorJTextComponent nombre = new ValidadorJTextComponent();
        // Hint, then a minimum of 3 characters with its message, then a maximum of 20 with its
        // message; the tests show "ab" against a minimum of 3 yielding the minimum's message.
        nombre.configurarValidacion(agregarCampo("Nombre", nombre), true, "El nombre es obligatorio",
                new StringValidador("Entre 3 y 20 letras", 3, "Minimo 3 letras", 20, "Maximo 20 letras"));

        ValidadorJTextComponent edad = new ValidadorJTextComponent();
        edad.configurarValidacion(agregarCampo("Edad", edad), true, "La edad es obligatoria",
                new EnteroValidador("Un entero de 1 a 120", 1, 120, "La edad va de 1 a 120"));

        ValidadorJTextComponent precio = new ValidadorJTextComponent();
        precio.configurarValidacion(agregarCampo("Precio", precio), true, null,
                new DoubleValidador("Un numero positivo", DoubleValidador.CONFIGURACIONES.POSITIVO, "Ingrese un numero positivo"));

        // The date checker takes its hint and error message through setters rather than
        // constructor arguments; the tests show that it accepts both "25/12/2024" and
        // "2024-12-25".
        FechaValidador formatoFecha = new FechaValidador();
        formatoFecha.setSugerencia("Fecha dd/MM/yyyy o yyyy-MM-dd");
        formatoFecha.setMensajeError("No es una fecha valida");
        ValidadorJTextComponent fecha = new ValidadorJTextComponent();
        fecha.configurarValidacion(agregarCampo("Fecha", fecha), true, "La fecha es obligatoria", formatoFecha);

        ValidadorJTextComponent observaciones = new ValidadorJTextComponent();
        // Only the required flag, false, is given, with no empty-field message and no format
        // checker.
        observaciones.configurarValidacion(agregarCampo("Observaciones", observaciones), false, null);

        ValidadorJTextComponent codigo = new ValidadorJTextComponent();
        // MANUAL means typing and focus changes do not check this field; it is checked only when
        // the Validar button runs grupo.validar.
        codigo.configurarValidacion(agregarCampo("Codigo (al validar)", codigo), true, "El codigo es obligatorio",
                new EnteroValidador("Un numero entero", EnteroValidador.CONFIGURACIONES.SIN_LIMITE, "El codigo es un entero"),
                ValidarEn.MANUAL);

        final JLabel resultado = new JLabel();
        JButton validar = new JButton("Validar");
        // The group result is false if any member fails, and each member still shows its own
        // message, as GrupoValidadorTest checks.
        validar.addActionListener(e -> resultado.setText(grupo.validar() ? "Formulario valido" : "Formulario con errores"));
        ventana.add(validar);
        ventana.add(resultado);

        // Packed only after every component has been added, so the window is sized to fit all
        // rows.
        ventana.pack();
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.setVisible(true);
    }

    public static void main(String[] args) {
        // The constructor makes the window visible itself, so the created instance needs no
        // reference.
        SwingUtilities.invokeLater(Ejemplo::new);
    }
}
