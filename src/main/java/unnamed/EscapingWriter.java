package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Replaces &, ", < and > with entities; every other character passes through unchanged.
 */
public class EscapingWriter extends Writer {

    public final Writer out;

    public final HtmlEntities escaper;

    /**
     * @param coder the entity table
     * @param out   where the escaped string characters are sent
     */
    public EscapingWriter(HtmlEntities coder, Writer out) {
        this.escaper = coder;
        this.out = out;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(int c) throws IOException {
        switch (c) {
            case '&':
                // The length is that of the entity text, e.g. 5 characters for "&amp;".
                out.write(HtmlEntities.amp(), 0, 5);
                break;
            case '"':
                out.write(HtmlEntities.quot(), 0, 6);
                break;
            case '<':
                out.write(HtmlEntities.lt(), 0, 4);
                break;
            case '>':
                out.write(HtmlEntities.gt(), 0, 4);
                break;
            default:
                out.write(c);
        }
    }

    @Override
    public void write(char[] chars, int start, int length) throws IOException {
        int end = length + start;
        // last marks the start of the pending unescaped run, so plain text is written in bulk. For
        // example, "a<b" writes "a", then "&lt;", then "b".
        int last = start;

        for (int idx = start; idx < end; ++idx) {
            switch (chars[idx]) {
                case '&':
                    out.write(chars, last, idx - last);
                    out.write(HtmlEntities.amp(), 0, 5);
                    last = idx + 1;
                    break;
                case '"':
                    out.write(chars, last, idx - last);
                    out.write(HtmlEntities.quot(), 0, 6);
                    last = idx + 1;
                    break;
                case '<':
                    out.write(chars, last, idx - last);
                    out.write(HtmlEntities.lt(), 0, 4);
                    last = idx + 1;
                    break;
                case '>':
                    out.write(chars, last, idx - last);
                    out.write(HtmlEntities.gt(), 0, 4);
                    last = idx + 1;
                    break;
            }
        }

        // Writes the run after the last special character; count is zero when the input ends on
        // one.
        int count = end - last;
        if (count > 0) out.write(chars, last, count);
    }

    /**
     * The caller owns out and must flush and close it.
     */
    @Override
    public void close() {
        // the underlying writer is not closed here
    }
}
