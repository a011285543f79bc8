#!/usr/bin/env bash
# generate-sources step: links every source of src/main/java and stubs/java into target/src, less
# the files named in excluded-sources.txt (paths under src/main/java, one a line, # comments).
# Those are the files that do not compile yet; the README says why each part is still out.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src && mkdir -p target/src
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sed 's#^src/main/java/##' | sort -u > target/excluded.txt || true
for root in src/main/java stubs/java; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | sort |
    comm -23 - target/excluded.txt | while read -r f; do
      mkdir -p "target/src/$(dirname "$f")"
      ln -s "$PWD/$root/$f" "target/src/$f"
    done
done
