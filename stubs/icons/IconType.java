// Stand-in for the ad player SDK's icons: the icons the plugins ask for.
package icons;

public enum IconType {
    IC_AD_CHOICES
}
