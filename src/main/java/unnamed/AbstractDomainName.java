package unnamed;

import java.util.Locale;

/**
 * Provides functionality common to the different types of domain names.
 */
public abstract class AbstractDomainName extends AbstractDomainBase {

  /**
   * Determines whether the passed in String is a Punycode encoded name, that is,
   * whether it starts with "xn" regardless of case. The String must contain at
   * least two characters.
   *
   * @param dom The {@link String} to analyze.
   *
   * @return <tt>true</tt> if the {@link String} is a Punycode encoded name, or
   *         <tt>false</tt> if it is not.
   */
  public static boolean isPunycode(final String dom) {
    // Throws for strings under two characters; Locale.US keeps the check independent of the device
    // locale.
    return dom.substring(0, 2).toLowerCase(Locale.US).equals("xn");
  }

  /**
   * Returns a {@link DomainName} instance for the passed in {@link String}.
   *
   * @param dom The {@link String} used to build the {@link DomainName}.
   *
   * @return A new instance of a {@link DomainName}.
   */
  public static DomainName ofDomain(final String dom) {
	  final String ascii = DomainConverter.toAscii(dom);

	// A name that toAscii leaves unchanged becomes an AsciiDomainName; any other becomes a
	// UnicodeDomainName.
	if(dom.equals(ascii)){
		return new AsciiDomainName(dom);
	} else {
		return new UnicodeDomainName(dom);
	}
  }

  /**
   * Constructs a new {@link AbstractDomainName} instance.
   *
   * @param dom The domain name {@link String}.
   */
  public AbstractDomainName(final String dom) {
    super(dom);
  }

}
