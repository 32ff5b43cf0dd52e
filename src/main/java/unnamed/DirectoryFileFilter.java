/*
 * Matches the one given entry by checking whether its file type and folder flag, paired as a key,
 * are in the allowed set. Directory checks always report that some files may match. Preparing and
 * finishing do nothing.
 */
package unnamed;

import java.util.Set;

public class DirectoryFileFilter 
    extends FileMatcher
{
    public DirectoryFileFilter
        (FileEntry sourceNode,
         Set<FileTypeKey> extensions)
    { assert ArgumentCheck.check(sourceNode != null);
      assert ArgumentCheck.check(extensions != null);
      assert ArgumentCheck.check(!extensions.isEmpty());
      this.sourceNode = sourceNode;
      this.extensions = extensions; }

    @Override
    public void prepare() { }
    
    @Override
    protected boolean matchesFile()
    { int extension = this.sourceNode.getFileType();
      boolean folder = this.sourceNode.isFolder();
      // A folder and a file with the same type number give different keys, so only the exact
      // pairing matches.
      return this.extensions.contains(new FileTypeKey(extension, folder)); }

    @Override
    protected DirectoryMatch matchDirectory
        (DirectoryMatch current)
    { return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY; }

    @Override
    protected void finish() { }
    
    private final FileEntry sourceNode;
    private final Set<FileTypeKey> extensions; }
