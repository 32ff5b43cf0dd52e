/*
 * Shared stateless value spec that resolves to ResolvedValues.empty() for any context and type,
 * writes nothing to a metadata target, and reports any spec it is compared with through isSameAs
 * as the same.
 */
package unnamed;

public class EmptyValueSpec extends ValueSpec
{
	private static final EmptyValueSpec INSTANCE = new EmptyValueSpec();

	public static EmptyValueSpec getInstance()
	{
		return INSTANCE;
	}

	private EmptyValueSpec()
	{
		super();
	}

	/** {@inheritDoc} */
	@Override
	public ResolvedValue evaluate(final ResolveContext context, final ValueType type)
	{
		return ResolvedValues.empty();
	}

	/** {@inheritDoc} */
	@Override
	public void write(final com.drarovan.base.io.MetadataTarget collector)
	{
		// nothing there
	}

	/** {@inheritDoc} */
	@Override
	protected boolean isSameAs(final ValueSpec obj)
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int getKind()
	{
		return 3;
	}
}
