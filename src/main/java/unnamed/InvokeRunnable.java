/*
 * Adapts a Target to Runnable. run calls target.execute on whichever thread runs it, and create is
 * equivalent to the constructor.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {
   public final Target target;

   public InvokeRunnable(Target target) {
      this.target = target;
   }

   public static Runnable create(Target target) {
      return new InvokeRunnable(target);
   }

   @Override
   public final void run() {
      this.target.execute();
   }
}
