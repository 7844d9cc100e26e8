/*
 * ArgHandler subclasses define toText for one argument; toTexts applies it to each argument in
 * order, giving an array of the same length.
 */
package unnamed;

/**
 * Turns argument lists into text, one ArgHandler per list.
 */
public class ArgsHandler {

    public abstract class ArgHandler {
        public final Object[] args;

        public ArgHandler(Object[] args) {
            this.args = args;
        }

        public abstract String toText(Object arg);

        public String[] toTexts() {
            String[] texts = new String[this.args.length];
            for (int i = 0; i < this.args.length; i++) {
                texts[i] = toText(this.args[i]);
            }
            return texts;
        }
    }
}
