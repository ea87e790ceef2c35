/*
 * Example: does what a caller of IniOPPRA does, against the server the configuration names.
 * java -cp target/classes examples/OppraExample.java <config> <serviceProvider> <caCode> <code> <request>
 */
import com.lordara.oppra.IniOPPRA;
import com.lordara.oppra.IniOPPRAException;

import java.util.HashMap;
import java.util.Map;

public class OppraExample {

	public static void main(String[] args) throws Exception {
		Map<String, String> map = new HashMap<>();
		map.put("SERVICEPROVIDER", args[1]);
		map.put("CACODE", args[2]);

		IniOPPRA opp = new IniOPPRA(map, args[0]);
		try {
			opp.initialize();
			System.out.println("response    : " + opp.requestRAW(Integer.parseInt(args[3]), args[4]));
			System.out.println("common part : " + opp.getResCommonPart());
			System.out.println("data part   : " + opp.getResDataPart());
			opp.close();
		} catch (IniOPPRAException e) {
			System.out.println(e);
			System.exit(1);
		}
	}
}
