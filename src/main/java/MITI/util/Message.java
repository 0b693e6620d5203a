package MITI.util;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe generale rappresentativa del messaggio da mostrare in risposta alle richieste.
 * 
 * Ogni messaggio ha un tipo ({@link MITI.util.MessageType}), un'origine ({@link MITI.util.MessageSource}),
 * un contesto opzionale, un testo leggibile, un codice, un eventuale stack trace ed un time stamp.
 * @see MITI.util.MessageSource
 * @see MITI.util.MessageType
 */
public class Message implements Serializable, MessageSource, MessageType {
    
    /** Tipo di messaggio. */
    private byte type;
    /** Origine dell'operazione a cui il messaggio si riferisce. */
    private byte source;
    /** Il contesto in cui il messaggio si riferisce o la descrizione del processo di risposta. */
    private Object context;
    /** Corpo del messaggio verso l'utilizzatore (leggibile). */
    private String text;
    /** Codice del messaggio. */
    private String code;
    /** Stack tracing in caso di eccezione sul livello in oggetto (leggibile). */
    private String trace;
    /** Time stamp del messaggio in millisecondi. */
    private long time;
    
    /**
     * Costruttore di un messaggio senza contesto; il time stamp è quello corrente.
     * @param text messaggio visibile all'utente
     * @param type il tipo di messaggio
     * @param source l'origine del messaggio
     * @see MITI.util.MessageType
     */
    public Message(String text, byte type, byte source) {
        this.type = type;
        this.source = source;
        // Code and trace are never set by this constructor and remain null.
        this.context = null;
        this.text = text;
        // The time stamp is taken last, so it marks the moment the message was fully built.
        this.setTime();
    }
    /**
     * Costruttore di un messaggio senza contesto, con codice, trace e time stamp espliciti.
     * @param text messaggio visibile all'utente
     * @param type il tipo di messaggio
     * @param source l'origine del messaggio
     * @param code codice del messaggio
     * @param trace stack trace leggibile
     * @param time time stamp del messaggio in millisecondi
     * @see MITI.util.MessageType
     */
    public Message(String text, byte type, byte source, String code, String trace, long time) {
        // Context is not assigned here, so it stays null. The time is taken as given instead of
        // the current instant, so a rebuilt message keeps its original time stamp.
        this.type = type;
        this.source = source;
        this.text = text;
        this.code = code;
        this.trace = trace;
        this.time = time;
    }
    /**
     * Costruttore di un messaggio all'interno di un determinato contesto; il time stamp è quello corrente.
     * @param context il contesto in cui il messaggio si riferisce
     * @param text messaggio visibile all'utente
     * @param type il tipo di messaggio
     * @param source l'origine del messaggio
     * @see MITI.util.MessageType
     */
    public Message(Object context, String text, byte type, byte source) {
        this.type = type;
        this.source = source;
        this.context = context;
        this.text = text;
        this.setTime();
    }
    /**
     * Costruttore di un messaggio all'interno di un determinato contesto, con codice, trace e time stamp espliciti.
     * @param context segnatura unica di riferimento o descrizione breve del contesto
     * @param text messaggio visibile all'utente
     * @param type il tipo di messaggio
     * @param source l'origine del messaggio
     * @param code codice del messaggio
     * @param trace stack trace leggibile
     * @param time time stamp del messaggio in millisecondi
     * @see MITI.util.MessageType
     */
    public Message(Object context, String text, byte type, byte source, String code, String trace, long time) {
        this.type = type;
        this.source = source;
        this.context = context;
        this.text = text;
        this.code = code;
        this.trace = trace;
        this.time = time;
    }
    /**
     * Recupera il tipo del messaggio di risposta all'operazione.
     * @return il tipo di messaggio
     * @see MITI.util.MessageType
     */
    public byte getType() {
        return type;
    }
    /**
     * Recupera l'origine dell'operazione richiedente.
     * @return l'origine della risposta evasa
     * @see MITI.util.MessageSource
     */
    public byte getSource() {
        return source;
    }
    /**
     * Recupera un'istanza di descrizione di contesto di operazione (o un identificativo univoco).
     * @return l'oggetto di descrizione del contesto
     */
    public Object getContext() {
        return context;
    }
    /**
     * Recupera il testo da mostrare all'utente.
     * @return corpo del messaggio
     */
    public String getText() {
        return text;
    }
    /**
     * Recupera il codice del messaggio.
     * @return il codice del messaggio
     */
    public String getCode() {
        return code;
    }
    /**
     * Recupera il trace della situazione, ad uso di debug.
     * @return la stringa di stack tracing per il livello corrente
     */
    public String getTrace() {
        return trace;
    }
    /**
     * Recupera l'epoca di generazione del messaggio.
     * @return time-stamp del messaggio in millisecondi
     * @see Date
     */
    public long getTime() {
        return time;
    }
    /**
     * Setta l'epoca di generazione del messaggio all'istante corrente.
     */
    public void setTime() {
        // This is milliseconds since the epoch, the same scale as the explicit time passed to the
        // other constructors.
        this.time = (new Date()).getTime();
    }
    /**
     * Recupera l'etichetta leggibile dell'origine del messaggio.
     * @return etichetta dell'origine, o null se l'origine non è tra quelle note
     */
    public final String getSourceLabel() {
        // MessageSource.labels and MessageSource.items are read as parallel arrays, with the label
        // at the same index as its code. The loop is bounded by labels, so items must be at least
        // as long. If a code appears twice, the first match wins. An unknown source gives null
        // rather than an exception.
        for (short i=0;i<MessageSource.labels.length;i++)
            if (MessageSource.items[i]==source) return MessageSource.labels[i];
        return null;
    }
    /**
     * Recupera l'etichetta leggibile del tipo del messaggio.
     * @return etichetta del tipo, o null se il tipo non è tra quelli noti
     */
    public final String getTypeLabel() {
        // This is the same parallel lookup on MessageType: labels bound the loop, the first
        // matching code wins, and an unknown type returns null.
        for (short i=0;i<MessageType.labels.length;i++)
            if (MessageType.items[i]==type) return MessageType.labels[i];
        return null;
    }
    /**
     * Recupera il corpo del messaggio.
     * @return corpo del messaggio da mostrare all'utente
     */
    public final String toString() {
        // Returns the text as stored, so this is null when the message was built with null text.
        // It is final, so subclasses cannot change what printing shows.
        return this.text;
    }
    
}
