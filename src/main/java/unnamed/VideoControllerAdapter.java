/*
 * Exposes a jl2's b() result as the w21 video controller, and vk2 propagates unchanged; create()
 * is a static shorthand for the constructor.
 */
package unnamed;

public final class VideoControllerAdapter implements w21 {
  public final jl2 adapter;

  public VideoControllerAdapter(jl2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public final py3 getVideoController() throws vk2 {
    return adapter.b();
  }

  public static w21 create(jl2 adapter) {
    return new VideoControllerAdapter(adapter);
  }
}
