/*
 * A final class whose only member is one shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(version = "1.3")
public final class SingletonHolder {
  @NotNull
  public static final SingletonHolder instance = new SingletonHolder();
}
