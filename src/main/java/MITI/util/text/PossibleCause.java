package MITI.util.text;

/**
 * A possible cause of a message. The catalog declares none yet, so it holds nothing.
 */
public class PossibleCause
{
}
