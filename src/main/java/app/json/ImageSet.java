/*
 * Holds three image URL strings read from a JSON object, plus static string checks: Base64
 * decoding, length and limit tests, hex colour matching and UTF-8 URL encoding. Every method also
 * rewrites the shared static counter and seed by adding a constant modulo 128. Many methods throw
 * when such a sum is odd or even, so the outcome of each call depends on the calls made before it.
 */
package app.json;

import android.util.Base64;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image URLs in several sizes read from a JSON object, together with static string helpers.
 */
public final class ImageSet implements Serializable {

    // Counters that every method updates with its own arithmetic.
    public static int counter;
    /**
     * Set only when the JSON has the matching key, as are extraHigh and high; otherwise it stays
     * null.
     */
    public String medium;
    public String extraHigh;
    public String high;
    public static int seed = 1;
	// A flag that indicates this object is valid.
    public boolean valid;

	/**
	 * Invalid Base64 makes Base64.decode throw IllegalArgumentException; afterwards seed becomes
	 * (counter + 55) % 128, e.g. 55 from counter 0.
	 */
	public static String decodeBase64(String secureEncrypted) throws UnsupportedOperationException, IllegalArgumentException {
		int flags = Base64.DEFAULT; // Encoding and decoding flag
		byte[] decodedBytes = Base64.decode(secureEncrypted, flags);
		String decoded = new String(decodedBytes, StandardCharsets.UTF_8);

		int current = counter;
		int result = (~current & 0x37) | (current & ~0x37);
		int carry = (current & 0x37) << 1;
		seed = ((result ^ carry) + ((carry & result) << 1)) % 128;
		return decoded;
	}


public ImageSet() {
	}


	/**
     * Return a flag indicating if the input is empty or has exactly the given length.
     *
     * @param input The string to be checked.
     * @param length The given length.
     * @return boolean true if correct.
	 *
     */
    public static boolean isLength(int length, String input)
    {
            // Adds 17 to seed; an odd sum throws NullPointerException, while seed 1 gives 18 and
            // the check proceeds.
            int current = seed;
            int sum = ((current ^ 0x11 | current & 0x11) << 1) - (~current & 0x11 | current & ~0x11);
            counter = sum % 128;
            if (sum % 2 != 0)
            {
                input.equals("");
                throw null;
            }
            // An empty input passes for any length; a null input throws NullPointerException.
            if (!input.equals(""))
            {
                if (input.length() == length)
                {
                    seed = ((counter & 0x29) + (counter | 0x29)) % 128;
                    return true;
                }
                seed = (counter + 7) % 128;
                return false;
            }
            counter = ((seed & 0x27) + (seed | 0x27)) % 128;
            return true;
    } 

/**
     * Return a flag indicating if one of the first two entries of the haystack array
     * equals the needle String, ignoring case.
     *
     * @param haystack The array to be searched.
     * @param needle The string to search for.
     * @return <code>boolean</code> true if correct.
     */
    public static boolean containsIgnoreCase(String needle, String[] haystack)
    {
        int current = seed;
        int sum = (current ^ 0x7d) + ((current & 0x7d) << 1);
        counter = sum % 128;
        // The parity of seed + 125 picks the length that isLength must accept, e.g. seed 1 gives
        // 126, which is even, so only an empty or one-character needle is searched; isLength also
        // rewrites the counter and seed used below.
        if (sum % 2 != 0 ? isLength(0, needle) : isLength(1, needle))
        {
            int mask = counter & 0x61;
            int combined = counter | 0x61;
            seed = (((mask | combined) << 1) - (combined ^ mask)) % 128;
            boolean found = false;
            // Reads only haystack[0] and haystack[1], so a shorter array throws; after a match the
            // second entry is not compared.
            for (int i = 0; i < 2; i++)
            {
                // step is counter + 123; an even value throws before the entry is compared.
                int step = (counter & 0x7c) + (counter | 0x7c) - 1;
                seed = step % 128;
                String candidate = haystack[i];
                if (step % 2 == 0)
                {
                    throw null;
                }
                if (!found)
                {
                    found = needle.equalsIgnoreCase(candidate);
                    int foundMask = seed & 0x47;
                    int foundCombined = seed ^ 0x47 | foundMask;
                    counter = ((foundMask & foundCombined) + (foundCombined | foundMask)) % 128;
                }
                int next = (seed ^ 0x34) + ((seed & 0x34) << 1);
                counter = (~next + (next << 1)) % 128;
            }
            counter = ((seed & 0x15) + (seed | 0x15)) % 128;
            return found;
        }
        int skipped = seed + 15;
        counter = skipped % 128;
        if (skipped % 2 != 0)
        {
            throw null;
        }
        return false;
    }

	/**
	 * The parity of seed + 19 sets the required length, 87 when odd or 36 when even; from seed 1
	 * the sum is 20, so a 36-character token returns true.
	 */
	public static boolean isTokenLength(String token) {
		int x = seed & ~0x13;
		int y = (~seed) & 0x13;
		int sum1 = x | y;
		int sum2 = (seed & 0x13) << 1;
		int solnToken = (sum1 & sum2) + (sum2 | sum1);
		counter = solnToken % 128;
		int length = token.length();
		if (solnToken % 2 != 0 ? length == 87 : length == 36) {
			int solnX = counter & 0x79;
			seed = (solnX + (counter ^ 0x79 | solnX)) % 128;
			return true;
		}
		int res1 = seed | 0x3d;
		int res2 = res1 << 1;
		int res3 = -(~(seed & 0x3d) & res1);
		counter = ((res2 ^ res3) + ((res3 & res2) << 1)) % 128;
		return false;
	}

	public static boolean isWithinLimit(int limit, String input) {
		int current = counter;
		int inputLimit = current & 0x65;
		// Equals counter + 101; an even value throws, e.g. counter 0 gives 101 and the check
		// continues.
		int lengthLimit = ((current | 0x65) & ~inputLimit) + (inputLimit << 1);
		seed = lengthLimit % 128;
		if (lengthLimit % 2 == 0) {
			input.equals("");
			throw null;
		}
		if (input.equals("")) {
			int emptyMask = counter & 0x11;
			seed = com.applovin.impl.sdk.ad.o_2.a(emptyMask, ~(counter ^ 0x11 | emptyMask), 1, 128);
			return true;
		} else {
			if (input.equals("")) {
				int skipped = seed + 83;
				counter = skipped % 128;
				if (skipped % 2 != 0) {
					throw null;
				}
				return false;
			}
			int limit1 = (seed & ~0x63) | (~seed & 0x63);
			int limit2 = (seed & 0x63) << 1;
			int sum = (limit1 ^ limit2) + ((limit2 & limit1) << 1);
			counter = sum % 128;
			// Floating-point bound: limit 10 allows up to 12 characters.
			boolean length = input.length() <= limit * 1.2;
			if(length) {
				// result equals counter + 25, so a length within the limit returns true only when
				// counter is even; counter 0 leads to seed 101, counter 72 and result 97, hence
				// true.
				int limitCounter = counter ^ 0x19;
				int limitCounter2 = (counter & 0x19 | limitCounter) << 1;
				int negated = -limitCounter;
				int result = ((limitCounter2 | negated) << 1) - (limitCounter2 ^ negated);
				seed = result % 128;
				return result % 2 != 0;
			}
			int lengthMask = counter & 0x6f;
			int lengthLimit2 = counter ^ 0x6f | lengthMask;
			seed = ((lengthMask & lengthLimit2) + (lengthLimit2 | lengthMask)) % 128;
			return false;
		}
	}

	public static boolean isHexColor(String color) {

    	counter = (87 + seed) % 128;

    	// Matches '#' plus exactly three or six hex digits in either case: #fff and #A1b2C3 pass,
    	// while #ffff and fff fail.
    	Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");

    	boolean result = pattern.matcher(color).matches();

    	int colorExtract = (seed & 0x39);
    	int colorCombined = (seed | 0x39);

    	// Equals seed + 57; an odd value throws, so seed 1 (sum 58) returns the match result.
    	int sum = ((colorExtract | colorCombined) << 1) - (colorCombined ^ colorExtract);
    	counter = sum % 128;
    	if (sum % 2 != 0) {
    		throw null;
    	}

		return result;
	}

	public static boolean isWithinRange(int limit, String range) {

		int rangeLimit = counter & ~0x2d;
		int rangeExt = ~counter & 0x2d;

		seed = com.applovin.impl.sdk.ad.o_2.a(rangeLimit | rangeExt, ~((counter & 0x2d) << 1), 1, 128);

		if (!range.equals(""))
		{
			int limitExtract = seed & 0x2f;
			int limitConcatenate = (seed | 0x2f) & ~limitExtract;
			int sum = limitConcatenate + (limitExtract << 1);
			counter = sum % 128;

			// The parity of seed + 47 chooses the bound: odd divides limit by 1.2 and even
			// multiplies it, so limit 12 allows 10 or 14 characters.
			if ((sum % 2 != 0 ? range.length() <= limit / 1.2 : range.length() <= limit * 1.2))
			{
				int rangeLimit2 = seed ^ 0x57;
				int rangeExt2 = (seed & 0x57) << 1;
				// Within the bound, an odd seed + 87 throws and an even one returns true.
				int sum2 = (rangeLimit2 ^ rangeExt2) + ((rangeExt2 & rangeLimit2) << 1);
				counter = sum2 % 128;
				if (sum2 % 2 != 0)
				{
					throw null;
				}
			}
			else
			{
				seed = ((counter & 0x4f) + (counter | 0x4f)) % 128;
				return false;
			}
		}
		else
		{
			// An empty range computes seed + 1; an even result returns true with no length check.
			int sum3 = ((seed | 0x2) << 1) - (seed ^ 0x2) - 1;
			counter = sum3 % 128;
			if (sum3 % 2 != 0)
			{
				throw null;
			}
		}

		return true;
	}
	

	/**
     * URL-encodes the given string as UTF-8.
     *
     * @param s The string to encode.
     * @return The encoded string.
     */
	public static String urlEncode(String s) throws UnsupportedEncodingException
	{
		counter = com.applovin.impl.sdk.ad.o_2.a(seed & 0x4d, ~(seed | 0x4d), 1, 128);
		// Form-encodes as UTF-8, so a space becomes '+', e.g. 'a b' gives 'a+b'.
		String encodedS = URLEncoder.encode(s, StandardCharsets.UTF_8.toString());
		int mask = seed & 0x5b;
		int rest = (seed | 0x5b) & ~mask;
		int carry = mask << 1;
		// sum equals seed + 91; odd values throw ArithmeticException, while seed 1 gives 92 and
		// returns the encoded string.
		int sum = (rest ^ carry) + ((rest & carry) << 1);
		counter = sum % 128;
		if (sum % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return encodedS;
	}

	/**
     * Parses the JSON String and reads the image attributes.
     *
     * @param input A JSON String.
     */
    public ImageSet(String input) {

        // if it's an empty value return the empty object
        if (input.trim().equals("{}") || input.equals(""))
        {
            // An input that is only an empty object is marked valid without parsing; a null
            // input throws NullPointerException.
            valid = true;
        } else {
            // parse the input JSON String to read all attributes
            try
            {
                // Text that is not a JSON object throws JSONException here; it is caught below, so
                // valid ends false with no URL set.
                final JSONObject json = new JSONObject(input);
                if (json.has("medium"))
                {
                    int mediumSum = (seed & 0x44) + (seed | 0x44);
                    // Equals seed + 67; when it is odd, NullPointerException follows after medium
                    // has been assigned.
                    int mediumStep = ~mediumSum + (mediumSum << 1);
                    counter = mediumStep % 128;
                    this.medium = json.optString("medium", "");
                    if (mediumStep % 2 != 0)
                    {
                        throw null;
                    }
                }
                if (json.has("extraHigh"))
                {
                    counter = ((seed & ~0x31 | ~seed & 0x31) + ((seed & 0x31) << 1)) % 128;
                    this.extraHigh = json.optString("extraHigh", "");
                    // Replaces the counter set just above with seed + 117.
                    int extraMask = seed & 0x75;
                    int extraRest = (seed | 0x75) & ~extraMask;
                    int extraCarry = extraMask << 1;
                    counter = ((extraRest ^ extraCarry) + ((extraRest & extraCarry) << 1)) % 128;
                }
                if (json.has("high"))
                {
                    int highMask = counter & 0x59;
                    seed = com.applovin.impl.sdk.ad.o_2.a(highMask, ~(counter ^ 0x59 | highMask), 1, 128);
                    this.high = json.optString("high", "");
                    int seedMask = seed & 0x29;
                    counter = com.applovin.impl.sdk.ad.o_2.a((seed ^ 0x29 | seedMask) << 1, ~(-((seed | 0x29) & ~seedMask)), 1, 128);
                }
                counter = com.applovin.impl.sdk.ad.o_2.a(seed & ~0x2f | ~seed & 0x2f, ~((seed & 0x2f) << 1), 1, 128);
                // finalSum is counter + 105; when it is even, NullPointerException escapes because
                // only JSONException is caught, so valid becomes true only when counter is even.
                int finalSum = (counter ^ 0x69) + ((counter & 0x69) << 1);
                seed = finalSum % 128;
                if (finalSum % 2 == 0)
                {
                    throw null;
                }

                valid = true;
            }
            catch (JSONException e)
            {
                valid = false;
            }
        }
    }

}
