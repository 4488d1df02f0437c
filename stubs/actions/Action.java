// Stand-in for the ad player SDK's click actions: something a click makes happen.
package actions;

public interface Action {
    void perform();
}
