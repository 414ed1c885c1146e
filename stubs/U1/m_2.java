// Stand-in for the consent SDK's small task: run() calls the target's a().
package U1;

public class m_2 implements Runnable {

    private final p1.n_2 target;
    private final int kind;

    public m_2(p1.n_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.a();
    }
}
