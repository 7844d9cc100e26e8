/*
 * Lets a coroutine context element be built from a key alone. The key is stored in a public field
 * and returned by getKey. fold, plus, get and minusKey delegate to Kotlin's single-element
 * defaults, so the element behaves as a context that holds only itself. get returns this element
 * when the keys match and null otherwise. minusKey removes it only for its own key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

@SinceVersion(version = "1.3")
public abstract class AbstractContextElement implements CoroutineContext.Element {
  @NotNull
  public final CoroutineContext.Key<?> key;

  public AbstractContextElement(@NotNull CoroutineContext.Key<?> key) {
    this.key = key;
  }

  @Override
  public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
  }

  @Override
  @NotNull
  public CoroutineContext plus(@NotNull CoroutineContext context) {
    return CoroutineContext.Element.DefaultImpls.plus(this, context);
  }

  @Override
  @Nullable
  public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  @NotNull
  public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  @NotNull
  public CoroutineContext.Key<?> getKey() {
    return key;
  }
}
