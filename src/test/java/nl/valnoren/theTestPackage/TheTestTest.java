/*
 * Runs TheTest.main with a limit argument and checks its captured output: a core count line, then
 * the primes under the limit, then a total time line, with main still running afterwards.
 */
package nl.valnoren.theTestPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class TheTestTest {
	/*
	 * Runs main on its own thread until it prints the total time, checks that it
	 * stays alive, then interrupts its sleep..
	 */
	private static String run(final String limit) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush lets polling see each line as soon as main prints it, and the finally restores
		// the real stream even when an assertion fails.
		System.setOut(new PrintStream(bytes, true));
		Thread main = new Thread(new Runnable() {
			public void run() {
				TheTest.main(new String[] { limit });
			}
		});
		try {
			main.start();
			// Spins until the last expected line appears; the test timeout bounds this.
			while (!bytes.toString().contains("Total time taken")) {
				Thread.sleep(10);
			}
			Thread.sleep(200);
			assertTrue(main.isAlive());
			main.interrupt();
			// Joining ensures no more output arrives before the bytes are read.
			main.join();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test(timeout = 20000)
	public void printsThePrimesBelowTheLimitAndStaysAlive() throws Exception {
		String[] lines = run("20").split("\\r?\\n");
		assertTrue(lines[0].startsWith("Number of cores: "));
		// Everything between the first and last lines must be exactly these primes in ascending
		// order.
		assertArrayEquals(new String[] { "2 is prime!", "3 is prime!", "5 is prime!",
				"7 is prime!", "11 is prime!", "13 is prime!", "17 is prime!", "19 is prime!" },
				Arrays.copyOfRange(lines, 1, lines.length - 1));
		assertTrue(lines[lines.length - 1].startsWith("Total time taken"));
	}

	@Test(timeout = 20000)
	public void badLimits() throws Exception {
		try {
			// Both bad arguments must throw on the calling thread before anything is started.
			TheTest.main(new String[0]);
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		try {
			TheTest.main(new String[] { "abc" });
			fail();
		} catch (NumberFormatException e) {
		}
		// Limit zero must still finish but report no primes.
		assertFalse(run("0").contains("is prime!"));
	}
}
