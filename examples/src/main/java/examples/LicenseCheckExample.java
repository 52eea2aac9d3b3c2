package examples;

import com.zallador.cis.license.CISProtection;
import com.zallador.license.ProtectionException;
import com.zallador.license.ProtectionFactory;
import com.zallador.license.Protector;

/**
 * Checks the licence file named on the command line through ProtectionFactory, for the page
 * framework's Protectable, and prints the outcome.
 * Argument: licence file
 */
public class LicenseCheckExample {

	public static void main(String[] args) {
		if (args.length != 1) {
			System.out.println("Argument: licence file");
			return;
		}
		System.setProperty(Protector.LICFILE_PROPERTY, args[0]);
		final boolean[] refused = { false };
		// a protection kept from an earlier call would check nothing for this Protectable
		ProtectionFactory.getTheContexts().remove("LicenseCheckExample");
		Protector protector = ProtectionFactory.create("LicenseCheckExample", new CISProtection() {
			public void onViolation(ProtectionException violation) {
				refused[0] = true;
				super.onViolation(violation);
			}
		});
		if (protector == null || refused[0]) {
			System.out.println("Licence refused: " + args[0]);
		} else {
			System.out.println("Licence accepted: package " + protector.getPackageType() + ", "
					+ (protector.isUnlimited() ? "unlimited" : "expires in " + protector.getDaysUntilExpirationDate() + " days"));
		}
	}
}
