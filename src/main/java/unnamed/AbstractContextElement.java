package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An element that is itself a one-entry context. fold, plus, get and minusKey all go to the shared
 * Element defaults and use the key fixed at construction.
 */
@SinceVersion(version = "1.3")
public abstract class AbstractContextElement implements RuntimeContext.Element {
  @NotNull
  public final RuntimeContext.Key<?> key;

  public AbstractContextElement(@NotNull RuntimeContext.Key<?> key) {
    this.key = key;
  }

  @Override
  public <R> R fold(R initial, @NotNull BinaryFunction<? super R, ? super RuntimeContext.Element, ? extends R> operation) {
    return RuntimeContext.Element.Defaults.fold(this, initial, operation);
  }

  @Override
  @NotNull
  public RuntimeContext plus(@NotNull RuntimeContext context) {
    return RuntimeContext.Element.Defaults.plus(this, context);
  }

  @Override
  @Nullable
  public <E extends RuntimeContext.Element> E get(@NotNull RuntimeContext.Key<E> key) {
    return RuntimeContext.Element.Defaults.get(this, key);
  }

  @Override
  @NotNull
  public RuntimeContext minusKey(@NotNull RuntimeContext.Key<?> key) {
    return RuntimeContext.Element.Defaults.minusKey(this, key);
  }

  @Override
  @NotNull
  public RuntimeContext.Key<?> getKey() {
    return key;
  }
}
