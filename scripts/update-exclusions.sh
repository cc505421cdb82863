#!/usr/bin/env bash
# Recomputes scripts/excluded.txt: drops the lines under the given paths (all lines with no argument), then compiles and
# puts back each file that fails, with the Dagger factories and injectors of an excluded class, until the build compiles.
set -uo pipefail
cd "$(dirname "$0")/.."
list=scripts/excluded.txt
python3 - "$list" "$@" <<'PY'
import sys
path, prefixes = sys.argv[1], sys.argv[2:]
lines = open(path).read().splitlines()
keep = [l for l in lines if l.startswith('#') or (prefixes and not any(l == p.rstrip('/') or l.startswith(p.rstrip('/') + '/') for p in prefixes))]
open(path, 'w').write('\n'.join(keep) + '\n')
PY
for i in $(seq 1 60); do
  log=target/update-exclusions.log
  mvn -B -o test-compile > "$log" 2>&1 && { echo "compiles after $i builds"; exit 0; }
  # a Dagger component that kapt did not get to write is not the file's own failure: those count only when nothing else fails
  errors=$(grep -vE "Unresolved reference: Dagger[A-Za-z0-9_]*Component" "$log")
  grep -qE "^\[ERROR\] (e: )?(file://)?$PWD/target/src(-kapt)?/[^:]+\.(kt|java)" <<< "$errors" || errors=$(cat "$log")
  failing=$( (grep -oE "^\[ERROR\] (e: )?(file://)?$PWD/target/src(-kapt)?/[^:]+\.(kt|java)" <<< "$errors" | sed -E 's#.*/target/src(-kapt)?/##'
    # Dagger names the module or component that it could not process by its class
    for cls in $(grep -oE "was unable to process '[A-Za-z0-9_.]+'" "$log" | sed -E "s/.*'(.*)'/\1/"); do
      ls "src/main/java/${cls//.//}".{java,kt} 2>/dev/null | sed 's#^src/main/java/##'
    done
    # and sometimes only the type that it could not resolve: the files that name it wait on it
    for type in $(grep -oE "because '[A-Za-z0-9_.]+' could not be resolved" "$log" | sed -E "s/because '([A-Za-z0-9_]+).*/\1/" | sort -u); do
      python3 - "$type" <<'PY'
import os, re, sys
word = re.compile(r'\b%s\b' % re.escape(sys.argv[1]))
for root, _, files in os.walk('target/src'):
    for name in files:
        path = os.path.join(root, name)
        code = re.sub(r'"(?:[^"\\\n]|\\.)*"|//[^\n]*', '', open(path, encoding='utf-8', errors='replace').read())
        if word.search(code):
            print(os.path.relpath(path, 'target/src'))
PY
    done) | sort -u)
  [ -n "$failing" ] || { echo "the build fails outside src/main/java:"; grep -E 'ERROR' "$log" | head -30; exit 1; }
  echo "build $i: $(echo "$failing" | wc -l) files fail"
  python3 - "$list" $failing <<'PY'
import os, sys
path, failing = sys.argv[1], sys.argv[2:]
lines = open(path).read().splitlines()
add = set(failing)
for f in failing:
    stem, _ = os.path.splitext(f)
    for suffix in ('_MembersInjector.java', '_Factory.java'):
        if os.path.exists('src/main/java/' + stem + suffix):
            add.add(stem + suffix)
head = [l for l in lines if l.startswith('#')]
body = sorted(set(l for l in lines if l and not l.startswith('#')) | add)
open(path, 'w').write('\n'.join(head + body) + '\n')
PY
done
echo "still failing after 60 builds"; exit 1
