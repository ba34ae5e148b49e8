package nl.valnoren.theTestPackage;

import java.util.concurrent.Callable;

/*
 * One job..decides by trial division whether its number is prime..
 */
public class Executable implements Callable<Result> {
	private final int number;

	public Executable(int number) {
		this.number = number;
	}

	public Result call() {
		// 0 and 1 are not prime..
		if (number < 2) {
			return new Result(false);
		}
		for (int i = 2; i <= number / i; i++) {
			if (number % i == 0) {
				return new Result(false);
			}
		}
		return new Result(true);
	}
}
