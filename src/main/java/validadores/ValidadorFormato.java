package validadores;

/**
 * Checks the text of a field. ValidadorJTextComponent passes only non-blank text and reads
 * getMensajeError() right after a failed validar().
 */
public interface ValidadorFormato {

        //Define un mensaje de sugerencia
        public void setSugerencia(String sugerencia);
        //Devuelve el mensaje de sugerencia
        public String getSugerencia();

        //Define un mensaje de error si no se ingreso nada.
        public void setMensajeError(String mensaje);
        //Devuelve el mensaje de error
        public String getMensajeError();

        //Devuelve si el formato esta bien o no.
        public boolean validar(String texto);

}
