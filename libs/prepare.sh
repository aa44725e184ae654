#!/usr/bin/env bash
# Takes the copied AARs apart and makes R: prepare.sh <libs target dir> <app's src/main>
# Out: jars/ (each library's classes), libs.jar (all of them merged), res/ (their resources, fixed for
# Debian's aapt), gen/ (R.java for the app and every library package) and resources.ap_ (for Robolectric).
set -euo pipefail
shopt -s nullglob
target=$1 main=$2
cd "$target"
rm -rf unpacked jars res gen merged && mkdir -p unpacked jars res gen merged
packages=()
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "unpacked/$name" 2>/dev/null || true
  [ -f "unpacked/$name/classes.jar" ] && cp "unpacked/$name/classes.jar" "jars/$name.jar"
  for inner in "unpacked/$name"/libs/*.jar; do cp "$inner" "jars/$name-$(basename "$inner")"; done
  if [ -d "unpacked/$name/res" ]; then
    for dir in "unpacked/$name"/res/*; do
      # locale folders are left out: this aapt does not need them
      if ! basename "$dir" | grep -qE '^[a-z]+-([a-z]{2,3}|b\+.*)(-r[A-Z]{2})?(-v[0-9]+)?$' || basename "$dir" | grep -qE -- '-(land|port|night|ldrtl|watch|car)'; then
        mkdir -p "res/$name" && cp -r "$dir" "res/$name/"
      fi
    done
    # this aapt (API 29) rejects <id name="x"/> and android:lStar
    [ -d "res/$name" ] && find "res/$name" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
  fi
  pkg=$(grep -o 'package="[^"]*"' "unpacked/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
cp aars/*.jar jars/
for jar in jars/*.jar; do (cd merged && unzip -q -o "../$jar"); done
rm -f libs.jar && jar cf libs.jar -C merged .
resdirs=()
for dir in res/*; do resdirs+=(-S "$dir"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m -J gen -M "$main/AndroidManifest.xml" -S "$main/res" "${resdirs[@]}" -A "$main/assets" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F resources.ap_
