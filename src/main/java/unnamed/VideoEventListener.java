/*
 * On each callback, hands an xy0 to execute() on ty0.a(owner) only when ty0.d accepts the owner
 * and map; the instance argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class VideoEventListener implements d90<Object> {
  public final ty0 owner;

  public VideoEventListener(ty0 owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object instance,  Map<String, String> map) {
    if (!ty0.d(owner, map)) {
      return;
    }
    ty0.a(owner).execute(new xy0(this));
  }
}
