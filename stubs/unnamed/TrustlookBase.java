package unnamed;

/**
 * Stand-in for the cloud-scan SDK's base of its helper class TrustlookUtils; it adds nothing.
 */
public class TrustlookBase {
}
