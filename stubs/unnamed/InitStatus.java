// Stand-in for the ad service's initialization status: the real ad SDK is not rebuilt here; this
// only marks that initialization has finished and carries no adapter details.
package unnamed;

public class InitStatus {
}
