#!/bin/bash
# mvn generate-sources: bash tools/aar-prep.sh BASEDIR BUILDDIR APP_PACKAGE "EXCLUDED"
# Links the sources that are in the build into BUILDDIR/src-in (all of src/main/java but the
# EXCLUDED paths), unzips each AAR's classes into BUILDDIR/classes and makes R with aapt2.
set -euo pipefail
base=$1; out=$2; pkg=$3; excluded=$4; fw=/usr/share/android-framework-res/framework-res.apk   # API 29
aar=$out/aar; gen=$out/generated-sources/r; cls=$out/classes; src=$out/src-in
rm -rf "$src"; mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | sort > "$out/all-sources.txt"
printf '%s\n' $excluded | sed '/^$/d' > "$out/excluded.txt"
while read -r f; do
  skip=0
  while read -r e; do case "$f" in "$e"|"$e"/*) skip=1; break;; esac; done < "$out/excluded.txt"
  [ $skip = 1 ] && continue
  mkdir -p "$src/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$src/$f"
done < "$out/all-sources.txt"
echo "sources in the build: $(find "$src" -type l | wc -l) of $(wc -l < "$out/all-sources.txt")"
stamp=$out/aar/.stamp
if [ -f "$stamp" ] && cmp -s "$stamp" "$out/aars.txt" && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "aar-prep: up to date"; exit 0
fi
rm -rf "$aar" "$gen"; mkdir -p "$aar" "$gen" "$cls" "$out/test-classes/com/android/tools"
ovl=(); assets=(); pkgs=()
IFS=: read -ra files < "$out/aars.txt" || true                 # no trailing newline: read returns 1
for f in "${files[@]}"; do
  n=$(basename "$f" .aar); d=$aar/$n
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$cls"   # keeps META-INF/*.kotlin_module
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$cls"; done
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$aar/$n.flat.zip"; ovl+=(-R "$aar/$n.flat.zip"); fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets" "${assets[@]}")
aapt2 compile --dir "$base/src/main/res" -o "$aar/app.flat.zip"
aapt2 link -o "$out/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${ovl[@]}" -R "$aar/app.flat.zip" "${assets[@]}" \
  --java "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"   # later -R wins: app last
javac -nowarn -proc:none -implicit:none -encoding UTF-8 -d "$cls" $(find "$gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$out/resources.ap_" "$base/src/main/AndroidManifest.xml" "$pkg" \
  > "$out/test-classes/com/android/tools/test_config.properties"
cp "$out/aars.txt" "$stamp"
rm -rf "$out/maven-status"   # R changed: javac recompiles every class, which copies R ids as constants
echo "aar-prep: ${#files[@]} AARs, $((${#ovl[@]}/2)) with res, $(find "$gen" -name R.java | wc -l) R.java"
