package nl.valnoren.theTestPackage;

/*
 * The answer for one number..true when it is prime..
 */
public class Result {
	private final boolean result;

	public Result(boolean result) {
		this.result = result;
	}

	public boolean isResult() {
		return result;
	}
}
