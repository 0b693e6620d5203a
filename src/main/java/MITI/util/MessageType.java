package MITI.util;

/**
 * Tipi di messaggio: codici, e le loro etichette negli array paralleli items e labels.
 */
public interface MessageType
{
    byte INFO    = 0;
    byte WARNING = 1;
    byte ERROR   = 2;

    byte[]   items  = {INFO, WARNING, ERROR};
    String[] labels = {"INFO", "WARNING", "ERROR"};
}
