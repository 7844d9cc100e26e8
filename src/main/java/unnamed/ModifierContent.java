package unnamed;

/**
 * A trim applied to the paths drawn before it: the part kept runs from start to end (fractions of
 * the length), shifted by offset (a fraction of a full turn).
 */
public interface ModifierContent extends Content2 {
    float getStart();

    float getEnd();

    float getOffset();
}
