// Stand-in for the ad player SDK's ad data, handed along with clicks; nothing reads from it.
package ads;

public class AdInfo {
}
