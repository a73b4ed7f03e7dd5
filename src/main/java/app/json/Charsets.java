/*
 * Holds one shared UTF-8 Charset, resolved once when the class loads.
 */
package app.json;

import java.nio.charset.Charset;

/**
 * Charset constants.
 */
public final class Charsets
{
    public static final Charset UTF8 = Charset.forName("UTF-8");


    public Charsets()
    {
    }
}
