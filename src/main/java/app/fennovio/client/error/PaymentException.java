package app.fennovio.client.error;

/**
 * Checked exception that PaymentManager throws inside its parsing code to reach the catch blocks
 * that deliver a null result.
 */
public class PaymentException extends Exception {
	private static String message;
	
    public PaymentException() {
    	try {
			message = "WUa1Aq8p1WE1ViZdao";
		} catch (Throwable e) {

		}
    }

    public PaymentException(String detailMessage) {
        super(detailMessage);
        try {
			resetMessage();
		} catch (Throwable e) {

		}
    }

    public PaymentException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public PaymentException(Throwable throwable) {
        super(throwable);
    }

	private static void resetMessage() {
		message = "lrSuAOZrRknj";
	}
}
