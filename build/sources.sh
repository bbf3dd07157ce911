#!/bin/bash
# Hard-links every file of src/main/java and stubs/ that build/excluded.txt does not name into $1,
# the tree that Kotlin and javac compile (stubs/<name>/ holds package folders). A line of excluded.txt is
# a path under src/main/java or stubs/<name>,
# a file or a folder (a trailing / is optional), or a shell glob; '#' starts a comment.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
# "sources.sh OUT test": the tests of src/test/java less those that build/excluded-tests.txt names
mode=${2:-main}
rm -rf "$out"; mkdir -p "$out"
python3 - "$root" "$out" "$mode" <<'PY'
import os, sys, fnmatch
root, out, mode = sys.argv[1], sys.argv[2], sys.argv[3]
pats = []
for line in open(os.path.join(root, "build/excluded-tests.txt" if mode == "test" else "build/excluded.txt")):
    line = line.split("#", 1)[0].strip().rstrip("/")
    if line:
        pats.append(line)
def excluded(rel):
    for p in pats:
        if rel == p or rel.startswith(p + "/") or fnmatch.fnmatchcase(rel, p):
            return True
    return False
n = 0
tops = [os.path.join(root, "src/test/java" if mode == "test" else "src/main/java")]
stubs = os.path.join(root, "stubs")
if mode == "main" and os.path.isdir(stubs):  # stubs/<name>/<package path>/...
    tops += sorted(os.path.join(stubs, n) for n in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, n)))
for top in tops:
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, top)
            if excluded(rel):
                continue
            dst = os.path.join(out, rel)  # Java files are found by their package path under the root
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.link(src, dst)
            n += 1
print(f"sources: {n} files in the build")
PY
