package gioi.developer.mylib;

/** Stand-in for a library: work to run on the main thread. */
public interface IHandler {
	void doWork();
}
