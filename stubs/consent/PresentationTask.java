// Stand-in for the consent SDK's small task: run() marks the target presented.
package consent;

public class PresentationTask implements Runnable {

    private final FormPresentation target;
    private final int kind;

    public PresentationTask(FormPresentation target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.markPresented();
    }
}
