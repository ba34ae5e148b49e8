/*
 * Calls Executable directly on the values below two, on small primes and composites, and on 25,
 * whose factor lies exactly at the loop's square-root bound.
 */
package nl.valnoren.theTestPackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExecutableTest {
	@Test
	public void tellsPrimesByTrialDivision() {
		assertFalse(new Executable(0).call().isResult());
		assertFalse(new Executable(1).call().isResult());
		assertTrue(new Executable(2).call().isResult());
		assertFalse(new Executable(12).call().isResult());
		// 25 is found composite only because the loop runs while i is at most number / i, letting
		// i reach 5.
		assertFalse(new Executable(25).call().isResult());
		assertTrue(new Executable(97).call().isResult());
	}
}
