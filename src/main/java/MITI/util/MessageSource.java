package MITI.util;

/**
 * Origini di messaggio (il lato la cui operazione il messaggio risponde): codici, e le loro
 * etichette negli array paralleli items e labels.
 */
public interface MessageSource
{
    byte CLIENT = 0;
    byte SERVER = 1;

    byte[]   items  = {CLIENT, SERVER};
    String[] labels = {"CLIENT", "SERVER"};
}
