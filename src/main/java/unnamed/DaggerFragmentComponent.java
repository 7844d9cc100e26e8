package unnamed;

/**
 * The Kotlin fragments' name for the member screens' component.
 */
public final class DaggerFragmentComponent {
    public static FragmentComponentBuilder builder() {
        return FragmentComponentBuilder.builder();
    }
}
