package unnamed;

/**
 * Groups the two template kinds; neither adds members to its base type.
 */
public interface TemplateTypes {

    public interface CachedTemplate extends BaseCachedTemplate {
    }

    public interface StreamTemplate extends BaseStreamTemplate {
    }
}
