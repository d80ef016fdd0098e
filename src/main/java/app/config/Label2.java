package app.config;

/**
 * Immutable wrapper whose toString returns a fixed text.
 */
final class Label2
{
	private final String text;
	
	Label2(String text) {
		this.text = text;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Returns the stored text as given, so a null text yields null.
		return text;
	}

}
