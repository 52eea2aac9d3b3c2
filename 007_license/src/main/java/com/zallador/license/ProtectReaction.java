package com.zallador.license;

import java.util.Calendar;

/**
 *  Callbacks through which a <code>Protector</code> reports to its product.
 *  They are called while the license is checked and must not throw.
 */

public interface ProtectReaction
{
	/**
	 * The license is missing, invalid or does not fit the product.
	 *
	 * @param violation Description of the violation.
	 */
	public void		onViolation(ProtectionException violation);


	/**
	 * The license expires within the warning period.
	 *
	 * @param expirationDate Expiration date of the license.
	 * @param daysUntilExpiration Days left until then.
	 */
	public void		onExpiration(Calendar expirationDate, int daysUntilExpiration);


	/**
	 * The peak value of the licensed metric exceeds the threshold.
	 *
	 * @param metric Licensed metric (Seat, User, Session).
	 * @param threshold Licensed threshold.
	 * @param exceedance Amount by which the peak value exceeds the threshold.
	 */
	public void		onMetricViolation(String metric, int threshold, int exceedance);


	/**
	 * A condition worth telling that does not stop the product.
	 *
	 * @param warning Description of the warning.
	 */
	public void		onWarning(ProtectionException warning);
}
