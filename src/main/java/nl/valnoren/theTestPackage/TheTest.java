package nl.valnoren.theTestPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TheTest {
	/**
	 * args[0] must hold an integer; a missing argument or a non-number throws before any job
	 * starts, and zero or less submits nothing.
	 */
	public static void main(String[] args) {
		// So that we can take the limit as command line arguments..
		int maxLimit = Integer.parseInt(args[0]);
		// Get the number of cores..
		int corePoolSize = Runtime.getRuntime().availableProcessors();
		// List to hold all the individual futures..Future will get us the
		// Result..
		List<Future<Result>> listOfFutures = new ArrayList<Future<Result>>();

		System.out.println("Number of cores: " + corePoolSize);
		/*
		 * Core pool size is the number of cores in the machine..We will use
		 * the scheduled executor service..
		 */
		ExecutorService executorService = Executors
				.newScheduledThreadPool(corePoolSize);
		/*
		 * current system time in milli seconds..Timestamp..Again..just for the
		 * time taken part..
		 */
		long start = System.currentTimeMillis();
		/*
		 * Submitting all the jobs..
		 */
		for (int i = 0; i < maxLimit; i++) {
			// A job's position in the list equals the number given to it, which the result loop
			// relies on when it prints i.
			Future<Result> future = executorService.submit(new Executable(i));
			listOfFutures.add(future);
		}
		/*
		 * Collecting all the results..in serial time..that should be ok..Not
		 * doing active waiting here..
		 */
		for (int i = 0; i < maxLimit; i++) {
			// get() blocks until that job finishes, so the measured time covers all the work, not
			// just the submission.
			Future<Result> future = listOfFutures.get(i);
			/*
			 * Getting the true false..
			 */
			try {
				/*
				 * If we got a result..then the value of i is prime..we will
				 * print it the output..
				 */
				if (future.get().isResult()) {
					System.out.println(i + " is prime!");
				}
			} catch (InterruptedException | ExecutionException e) {
				/*
				 * A failed job is reported and skipped..
				 */
				System.err.println("Ignoring " + i + " because of some error!");
			}
		}

		// All the calculations have been done..
		executorService.shutdown();

		/*
		 * Printing the number of cores and the total time taken..
		 */
		long totalTime = (System.currentTimeMillis() - start);
		System.out.println("Total time taken for " + corePoolSize + " cores : "
				+ totalTime + "ms");

		/*
		 * Just to keep the thread dump alive..so that we can have a look at it
		 */
		try {
			// 100000000 ms is about 27.8 hours; the process stays alive that long unless
			// interrupted.
			Thread.sleep(100000000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

}
