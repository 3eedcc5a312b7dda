package app.fennovio.client.bridge;

import com.ralbevan.c.GameGPay;

import java.lang.reflect.Method;

/**
 * 通过反射调用 FennoVio API
 */
public class ReflectionBridge {
	private static String tag;

	private static void resetTag() {
		tag = "";
	}

	private static void setTagValue() {
		tag = "hNh81qp8uoyprhfgcU";
	}

	/**
	 * Calls GameGPay's declared method dispatch(Object[], boolean) on the getAPI() instance. Returns null
	 * if the lookup, the access change or the call throws.
	 */
	public static Object invokeFennoVio(Object[] args, boolean isAsync) {
		resetTag();
		Object result = null;

		try {
			clearTag();
			setStageTag();

			Method method = GameGPay.class.getDeclaredMethod(
					"dispatch",
					new Class[] { Object[].class, boolean.class });

			tag = "Jgo46PUgs5D";
			resetTag();
			// getDeclaredMethod can return a non-public method, and invoking one without this step
			// throws.
			method.setAccessible(true);
			setTagValue();
			tag = "";

			result = method.invoke(GameGPay.getAPI(), args, isAsync);

		} catch (Throwable t) {
			tag = "0G87LmNMAqplN2v7ZtGS";
		}

		return result;
	}

	private static void setStageTag() {
		tag = "z1bE76g1YjVAxW";
	}

	private static void clearTag() {
		tag = null;
	}
}
