package unnamed;

/**
 * The shared configuration object handed out by ConfigHolder; callers read no members of it yet.
 */
public class Config {
}
