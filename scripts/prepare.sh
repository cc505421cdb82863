#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. relocates the Kotlin synthetic-views plugin for kotlin-maven-plugin (org.jetbrains.kotlin.com.intellij -> com.intellij);
#  2. fixes the AARs' resources for API-29 aapt, links them with src/main/res into R classes and a resource APK;
#  3. relocates android.support bytecode to AndroidX (what Jetifier does) and puts the AARs' classes on the class path;
#  4. copies src/main/java less scripts/excluded.txt to target/src, the tree that the compilers read, and to
#     target/src-kapt less the Dagger factories and injectors that the tree holds: kapt writes them again, and a step
#     before the compilers drops its copies (pom.xml, kapt-duplicates).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
tools=$target/tools
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
jarjar() { java -cp "$tools/jarjar.jar:$tools/asm.jar:$tools/asm-commons.jar:$tools/asm-tree.jar" org.pantsbuild.jarjar.Main "$@"; }

# 1. the synthetic-views plugin
if [ ! -f "$tools/kotlin-android-extensions-relocated.jar" ]; then
  echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$tools/intellij.rules"
  jarjar process "$tools/intellij.rules" "$tools/kotlin-android-extensions.jar" "$tools/kotlin-android-extensions-relocated.jar"
fi

# the AARs, each unpacked once into a folder of its name
for file in "$aars"/*.aar "$target"/test-aar/*.aar; do
  [ -d "${file%.aar}" ] || unzip -qo "$file" -d "${file%.aar}"
done

# 2. resources: the text fixes that aapt1 needs, then one link of everything
for values in "$aars"/*/res/values/values.xml; do
  [ -f "$values" ] || continue
  sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$values"
done
res_dirs=()
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# every package of the tree whose files import an R, less those whose R is in the tree with fixed ids
while read -r pkg; do
  [ -f "$base/src/main/java/${pkg//.//}/R.java" ] || packages+=("$pkg")
done < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.R(;|$|\.)' "$base/src/main/java" "$base/stubs" 2>/dev/null \
  | sed -E 's/^import //; s/\.R(;|\.)?$//; s/\.R\..*//' | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.sy.government' | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sy.government
EOF

sed -E 's/^/rule /' "$base/scripts/jetifier.rules" > "$tools/jetifier.rules"
# ARouter's compiler takes routes on android.support fragments only: its AndroidX copy goes to kapt from target/repo
repo=$target/repo/build/local/arouter-compiler-androidx/1.5.2
if [ ! -f "$repo/arouter-compiler-androidx-1.5.2.pom" ]; then
  mkdir -p "$repo"
  jarjar process "$tools/jetifier.rules" "$tools/arouter-compiler.jar" "$repo/arouter-compiler-androidx-1.5.2.jar"
  cat > "$repo/arouter-compiler-androidx-1.5.2.pom" <<EOF
<project><modelVersion>4.0.0</modelVersion><groupId>build.local</groupId><artifactId>arouter-compiler-androidx</artifactId><version>1.5.2</version>
<dependencies><dependency><groupId>com.alibaba</groupId><artifactId>arouter-annotation</artifactId><version>1.0.6</version></dependency><dependency><groupId>com.squareup</groupId><artifactId>javapoet</artifactId><version>1.8.0</version></dependency><dependency><groupId>org.apache.commons</groupId><artifactId>commons-lang3</artifactId><version>3.5</version></dependency><dependency><groupId>org.apache.commons</groupId><artifactId>commons-collections4</artifactId><version>4.1</version></dependency><dependency><groupId>com.alibaba</groupId><artifactId>fastjson</artifactId><version>1.2.69</version></dependency></dependencies></project>
EOF
fi

# 3. library classes: android.support -> androidx for the libraries built against the support library; each build
#    starts from them alone, so that no class of an earlier build (of a file since excluded) stays
if [ ! -f "$target/aar-classes/.done" ]; then
  rm -rf "$target/aar-classes" "$target/test-aar-classes"
  mkdir -p "$target/aar-classes" "$target/test-aar-classes"
  for dir in "$aars"/*/ "$target"/test-aar/*/; do
    [ -d "$dir" ] || continue
    out=$target/aar-classes
    case "$dir" in "$target"/test-aar/*) out=$target/test-aar-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      case "$dir" in
        */com.alibaba.android.*|*/com.alibaba.arouter-api/)
          jarjar process "$tools/jetifier.rules" "$jar" "$dir/jetified.jar"; jar=$dir/jetified.jar ;;
      esac
      unzip -qo "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]
    done
  done
  touch "$target/aar-classes/.done"
fi
rm -rf "$target/classes" "$target/kotlin-classes" "$target/kapt-classes"
cp -al "$target/aar-classes" "$target/classes"

# 4. the sources that compile now
rm -rf "$target/src" && mkdir -p "$target/src"
python3 - "$base/src/main/java" "$target/src" "$base/scripts/excluded.txt" <<'EOF'
import os, shutil, sys
src, out, listing = sys.argv[1:4]
excluded = [l.strip().rstrip('/') for l in open(listing) if l.strip() and not l.startswith('#')]
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if any(rel == e or rel.startswith(e + '/') for e in excluded):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, name), os.path.join(out, rel))
EOF
rm -rf "$target/src-kapt" && cp -al "$target/src" "$target/src-kapt"
grep -rlE 'implements (Factory|MembersInjector)<' "$target/src-kapt" --include='*.java' | xargs -r rm
